/* Backend replacement: Rectifications: checks to follow up, replies, passing. */
package backend;

final class Reforms {

    private Reforms() {
    }

    static void register(Backend backend) {
    }
}
