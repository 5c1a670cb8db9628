/* Backend replacement: Announcements, articles and featured dishes. */
package backend;

final class Notices {

    private Notices() {
    }

    static void register(Backend backend) {
    }
}
