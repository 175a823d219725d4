/*
 * Prints Ouch's pick twice: as a locale-tagged LocalizedString, then through get().
 */
import java.util.Locale;

import javax.xml.registry.infomodel.LocalizedString;

import dral.ouch.Ouch;

/** The library's example: java -cp "target/classes:target/dependency/*" example/Example.java [ranges] */
public class Example {
    public static void main(String[] args) throws Exception {
        // The first argument is taken as a language-range string; otherwise the default locale is
        // used.
        Ouch ouch = args.length > 0 ? new Ouch(args[0]) : new Ouch(Locale.getDefault());
        LocalizedString localized = ouch.getLoclalized();
        System.out.println(localized.getLocale() + ": " + localized.getValue());
        System.out.println(ouch.get());
    }
}
