package S1;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import viewmodel.extras.CreationExtras;

/** Stand-in for the obfuscated name of androidx.lifecycle's ViewModelProvider, with its Factory as ViewModelCreator calls it. */
public final class T_2 {
    public interface c_2 {
        default P_2 a(KClass modelClass, CreationExtras extras) {
            return c(JvmClassMappingKt.getJavaClass(modelClass), extras);
        }

        default P_2 c(Class modelClass, CreationExtras extras) {
            return b(modelClass);
        }

        default P_2 b(Class modelClass) {
            throw new UnsupportedOperationException("Factory.create(Class) is not implemented");
        }
    }
}
