/*
 * Server stand-in calls of the restaurant menu, cart, checkout and payment.
 */
package standin.server;

public class OrderRoutes {

    static void register(final StandInServer s) {
    }
}
