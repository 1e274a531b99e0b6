package S1;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import viewmodel.extras.CreationExtras;

/** Stand-in for the obfuscated name of androidx.lifecycle's ViewModelProvider, with its Factory as ViewModelCreator calls it. */
public final class T_2 {
    public interface c_2 {
        default ViewModel a(KClass modelClass, CreationExtras extras) {
            return c(JvmClassMappingKt.getJavaClass(modelClass), extras);
        }

        default ViewModel c(Class modelClass, CreationExtras extras) {
            return b(modelClass);
        }

        default ViewModel b(Class modelClass) {
            throw new UnsupportedOperationException("Factory.create(Class) is not implemented");
        }
    }
}
