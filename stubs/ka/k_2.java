// Stands in for the obfuscated session message of Firebase Performance (not served here): holds its id.
package ka;

public class k_2 {
    public final String id;

    public k_2(String id) {
        this.id = id;
    }
}
