/*
 * Server stand-in calls of the balance, recharge, withdraw, bank cards and regions.
 */
package standin.server;

public class MoneyRoutes {

    static void register(final StandInServer s) {
    }
}
