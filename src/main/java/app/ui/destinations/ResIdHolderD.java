/*
 * Keeps one mutable public static integer, named as a theme style id.
 */
package app.ui.destinations;

public abstract class ResIdHolderD {

    public static int themeStyleId = 2130903040;

}
