/* Backend replacement: Cameras of the businesses. */
package backend;

final class Cameras {

    private Cameras() {
    }

    static void register(Backend backend) {
    }
}
