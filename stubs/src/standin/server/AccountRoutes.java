/*
 * Server stand-in calls of the accounts, SMS codes, login, profile, real-name certification, trade password, VIP cards, favourites.
 */
package standin.server;

public class AccountRoutes {

    static void register(final StandInServer s) {
    }
}
