// Stand-in for the app's own backend, which can't be had here: one user's account, kept in memory.
package backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/** Balance, activations, transactions, support chat and push token of one user id. Amounts are in cents. */
final class Account {
    final String uid;
    final String chatId = UUID.randomUUID().toString();
    long balanceCents;
    String pushToken = "";
    final List<Activation> activations = new ArrayList<>();
    final List<Transaction> transactions = new ArrayList<>();
    final List<String[]> chat = new ArrayList<>();
    final Set<String> redeemedCodes = new HashSet<>();

    Account(String uid) {
        this.uid = uid;
    }

    /** A rented number for one service in one country. Times are epoch seconds. */
    static final class Activation {
        int id;
        Account owner;
        Catalog.Offer offer;
        String status = "smsRequested";
        long number;
        String nationalNumber, formatNumber;
        String code = "", message = "";
        long priceCents, createdAt, expireAt;
        int rating;
        double ratingReason;
        boolean smsReceived;

        boolean waiting() { return status.equals("smsRequested") || status.equals("retryRequested"); }

        boolean expired(long now) { return now >= expireAt; }
    }

    static final class Transaction {
        int id;
        long date, amountCents;
        String type, gateway, serviceId = "", serviceName = "", countryId = "", activationId = "";
    }
}
