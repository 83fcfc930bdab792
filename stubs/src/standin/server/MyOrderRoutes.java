/*
 * Server stand-in calls of the the user's restaurant orders and their actions, comments, mall orders and logistics.
 */
package standin.server;

public class MyOrderRoutes {

    static void register(final StandInServer s) {
    }
}
