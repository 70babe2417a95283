package util;

/** Base of the sequence helper classes; holds nothing of its own. */
public class SequenceUtilsBase {
}
