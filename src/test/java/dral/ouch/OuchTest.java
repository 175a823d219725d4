/*
 * JUnit tests for Ouch's language choice: each builds an Ouch from locales, a range string or
 * nothing, then checks the chosen locale, a known exclamation in its list, and that get() draws
 * from it.
 */
package dral.ouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import javax.xml.registry.infomodel.LocalizedString;

import org.junit.Test;

public class OuchTest {
    /** Checks the chosen language by one of its known exclamations, and that get() is from it. */
    private static void assertLanguage(Ouch ouch, String language, String known) {
        assertEquals(Locale.forLanguageTag(language), ouch.locale);
        assertTrue(ouch.ouch.contains(known));
        assertTrue(ouch.ouch.contains(ouch.get()));
    }

    @Test
    public void firstHeldLocaleWins() {
        // German comes first yet French is expected, so German must not be among the held
        // languages.
        assertLanguage(new Ouch(Locale.GERMAN, Locale.FRENCH), "fr", "Merde!");
    }

    @Test
    public void rangeIsRankedByWeightAndRegionFallsBackToLanguage() {
        // es-MX carries default weight 1 and outranks fr at 0.5; plain es is expected, the region
        // dropped.
        assertLanguage(new Ouch("fr;q=0.5,es-MX"), "es", "¡Hostia!");
    }

    @Test
    public void localizedCarriesLocaleAndCharset() throws Exception {
        Ouch ouch = new Ouch("fr");
        LocalizedString localized = ouch.getLoclalized();
        assertEquals(Locale.FRENCH, localized.getLocale());
        assertEquals("UTF-8", localized.getCharsetName());
        assertTrue(ouch.ouch.contains(localized.getValue()));
    }

    @Test
    public void englishWhenNoneIsHeldOrGiven() {
        // With German unheld, the range matches nothing and English is the fallback.
        assertLanguage(new Ouch("de"), "en", "ouch!");
        assertLanguage(new Ouch(), "en", "oops!");
    }
}
