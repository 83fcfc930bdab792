/*
 * Server stand-in calls of the home tab: banners, headlines, picks, nearby restaurants, search, addresses for the location screen, the table-code scan.
 */
package standin.server;

public class HomeRoutes {

    static void register(final StandInServer s) {
    }
}
