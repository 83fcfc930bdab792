/*
 * Server stand-in calls of the balance, recharge, withdraw, bank cards, regions and the address book.
 */
package standin.server;

public class MoneyRoutes {

    static void register(final StandInServer s) {
    }
}
