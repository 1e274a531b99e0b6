/*
 * Creates a ViewModel through a factory, trying three methods in turn: a with the KClass and
 * extras, c with the Java class and extras, then b with the Java class alone.
 */
package viewmodel.extras;

import S1.T_2;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public abstract class ViewModelCreator {
    public static final ViewModel create(T_2.c_2 factory, KClass modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");

        // Fall back to the older factory overloads when the newer one is not implemented
        try {
            return factory.a(modelClass, extras);
        } catch (AbstractMethodError e) {
            try {
                return factory.c(JvmClassMappingKt.getJavaClass(modelClass), extras);
            } catch (AbstractMethodError e1) {
                // This last call drops the extras; an error from it, or any other exception from
                // the earlier calls, reaches the caller.
                return factory.b(JvmClassMappingKt.getJavaClass(modelClass));
            }
        }
    }
}
