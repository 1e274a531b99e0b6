/*
 * Keeps one mutable public static integer, named as a dimension id.
 */
package app.ui.destinations;

public abstract class ResIdHolderE {

    public static int dimenId = 2131099728;

}
