/* Stand-in for Play Core's update options (Play Core can't be had here): the update type. */
package shared;

public final class UpdateOptions {

    public final int type;

    private UpdateOptions(int type) {
        this.type = type;
    }

    public static UpdateOptions of(int type) {
        return new UpdateOptions(type);
    }
}
