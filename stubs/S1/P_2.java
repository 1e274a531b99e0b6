package S1;

/** Stand-in for the obfuscated name of androidx.lifecycle's ViewModel, as ViewModelCreator returns it. */
public abstract class P_2 extends androidx.lifecycle.ViewModel {
}
