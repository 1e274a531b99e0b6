/*
 * Keeps one mutable public static integer, named as an action id.
 */
package viewmodel.extras;

public abstract class ResIdHolderV1 {

    public static int primaryActionId = 2131296488;

}
