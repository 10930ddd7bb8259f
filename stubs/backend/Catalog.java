// Stand-in for the app's own backend, which can't be had here: the catalogue of services, countries and offers it sells.
package backend;

import com.google.gson.Gson;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Services, countries and per-service-per-country offers, read once from catalog.json. */
final class Catalog {
    static final class Service {
        String id, name, icon, snippet = "", warning = "";
        boolean popular;
    }

    static final class Country {
        String id, name, iso, icon, code, nationalPrefix = "";
        List<String> altNames = new ArrayList<>();
        int nationalLength = 10;
        boolean virtual;

        boolean matches(String query) {
            if (query == null || query.isEmpty()) return true;
            String q = query.toLowerCase(Locale.ROOT);
            if (name.toLowerCase(Locale.ROOT).contains(q)) return true;
            for (String alt : altNames) if (alt.toLowerCase(Locale.ROOT).contains(q)) return true;
            return false;
        }
    }

    /** One service sold in one country; free is the count of numbers left and changes at run time. */
    static final class Offer {
        String service, country;
        double price;
        int free;
        boolean popular;

        long priceCents() { return Math.round(price * 100); }
    }

    List<Service> services = new ArrayList<>();
    List<Country> countries = new ArrayList<>();
    List<Offer> offers = new ArrayList<>();
    Map<String, Double> promoCodes = Map.of();

    static Catalog load(Path file) throws IOException {
        Catalog catalog = new Gson().fromJson(Files.readString(file, StandardCharsets.UTF_8), Catalog.class);
        for (Offer offer : catalog.offers) {
            if (catalog.service(offer.service) == null || catalog.country(offer.country) == null) {
                throw new IOException("offer names an unknown service or country: " + offer.service + "/" + offer.country);
            }
        }
        return catalog;
    }

    Service service(String id) {
        for (Service s : services) if (s.id.equals(id)) return s;
        return null;
    }

    Country country(String id) {
        for (Country c : countries) if (c.id.equals(id)) return c;
        return null;
    }

    Offer offer(String serviceId, String countryId) {
        for (Offer o : offers) if (o.service.equals(serviceId) && o.country.equals(countryId)) return o;
        return null;
    }

    List<Offer> offersOf(String serviceId) {
        List<Offer> list = new ArrayList<>();
        for (Offer o : offers) if (o.service.equals(serviceId)) list.add(o);
        return list;
    }

    boolean hasNumbers(String serviceId) {
        for (Offer o : offersOf(serviceId)) if (o.free > 0) return true;
        return false;
    }
}
