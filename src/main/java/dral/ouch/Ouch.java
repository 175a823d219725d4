package dral.ouch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.xml.registry.infomodel.LocalizedString;

import org.apache.ws.scout.registry.infomodel.LocalizedStringImpl;

/** Ouch emulator with localization.
 *
 * Language ranges are defined by {@link Locale.LanguageRange}.
 * */
public class Ouch {
    private static final String DEFAULT_CHARSET = "UTF-8";
    private static Map<Locale, List<String>> catalog = new HashMap<>();
    Random rand;
    List<String> ouch;
    Locale locale;

    public Ouch(Locale... locales) {
        this(toRange(locales));
    }

    private static List<Locale.LanguageRange> toRange(Locale... locales) {
        List<Locale.LanguageRange> priorityList = new ArrayList<>();

        int i = 0;
        for (Locale l : locales) {
            // Earlier locales get higher weight: for three locales the weights are 1.0, 0.667 and
            // 0.333. The last is always 1/n, never zero.
            double weight = 1.0 * (locales.length - i) / locales.length;
            priorityList.add(new Locale.LanguageRange(l.toLanguageTag(), weight));
            i++;
        }
        return priorityList;
    }
    /**
     *
     * @param languageRange comma separated, default if missing English with the smallest weight above zero.
     */
    public Ouch(String languageRange) {
        this(Locale.LanguageRange.parse(languageRange));
    }

    /**
     *
     * @param preferences sorted list with priority of languages
     */
    private Ouch(List<Locale.LanguageRange> preferences) {
        // The catalog is static and rewritten on every construction; put replaces the same three
        // keys, so lookup always sees exactly these languages.
        catalog.put(Locale.forLanguageTag("en"), Arrays.asList("ouch!", "Ay caramba!", "oops!", "F**k!", "Houston we have a problem…", "1.21 gigawatts!!!" ));
        catalog.put(Locale.forLanguageTag("fr"), Arrays.asList("Merde!", "Ouh là là!", "ouch!", "Aïe!", "Au secours!", "calice!" ));
        catalog.put(Locale.forLanguageTag("es"), Arrays.asList("¡Diantres!", "¡Rayos y centellas!", "¡Recorcholis!", "¡Ay ay ay!", "¡Ay caramba!", "¡Hostia!", "¡Chanfle!" ));

        // Appended after the caller's ranges, so English is tried only when nothing earlier
        // matches.
        preferences.add(new Locale.LanguageRange("en", Double.MIN_VALUE)); // always accept English

        // simplistic: always lookup just one (even though there can be the case where we have several available languages)
        locale = Locale.lookup(preferences, catalog.keySet());
        ouch = catalog.get(locale);

        rand = new Random();
    }

    /**
     * Picks a random expression.
     * @return one of the surprised vowels
     */
    public String get() {
        // nextInt needs a positive bound; every catalog list is non-empty.
        return ouch.get(rand.nextInt(ouch.size()));
    }
    /**
     * @return a localized surprised vowel
     */
    public LocalizedString getLoclalized() {
        return new LocalizedStringImpl(locale, get(), DEFAULT_CHARSET);
    }
}
