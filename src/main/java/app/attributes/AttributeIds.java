/*
 * Keeps four integer resource ids in one shared public array.
 */
package app.attributes;

/**
 * Attribute resource ids.
 */
public final class AttributeIds {

  public static final int[] colorAttributes = {
      2130903245, 2130903246, 2130903247,
      2130903248
  };
}
