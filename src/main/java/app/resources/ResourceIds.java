/*
 * Holds a single static, non-final int identifier readable from anywhere.
 */
package app.resources;

public abstract class ResourceIds {
  public static int RES_ID = 2131296485;
}
