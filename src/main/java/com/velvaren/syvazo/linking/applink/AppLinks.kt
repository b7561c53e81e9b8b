/*
 * Holds the static path tables that AppLinkService checks against, all written without a leading
 * slash, which the service adds before comparing.
 */
package com.velvaren.syvazo.linking.applink

object AppLinks {
    /**
     * Full-path regexes; a bare name next to its "(\/.*)" form lets both "/film" and "/film/x"
     * match, while entries with only the grouped form need a subpath and "bestsellery(\/.*)?"
     * takes either.
     */
    val categoryRegexes: Sequence<String> = sequenceOf(
        "agd(\\/.*)",
        "bestsellery",
        "bestsellery(\\/.*)?",
        "delikatesy(\\/.*)",
        "dom-i-ogrod(\\/.*)",
        "dziecko(\\/.*)",
        "dziecko-i-mama",
        "dziecko-i-mama(\\/.*)",
        "elektronika(\\/.*)",
        "film",
        "film(\\/.*)",
        "filmy(\\/.*)",
        "gry-i-programy(\\/.*)",
        "kolekcje-wlasne",
        "kolekcje-wlasne(\\/.*)",
        "ksiazki-sensacja-kryminal",
        "ksiazki(\\/.*)",
        "lego",
        "moda(\\/.*)",
        "motoryzacja(\\/.*)",
        "multimedia",
        "multimedia(\\/.*)",
        "muzyka(\\/.*)",
        "nowosci",
        "nowosci(\\/.*)",
        "obcojezyczne(\\/.*)",
        "papiernicze(\\/.*)",
        "podreczniki-szkolne",
        "prasa(\\/.*)",
        "przyjecia-okazje",
        "przyjecia-okazje(\\/.*)",
        "sport(\\/.*)",
        "szkolne-i-papiernicze",
        "szkolne-i-papiernicze(\\/.*)",
        "zabawki(\\/.*)",
        "zabawki-gry(\\/.*)",
        "zapowiedzi",
        "zapowiedzi(\\/.*)",
        "zdrowie-i-uroda(\\/.*)",
        "z-importu"
    )
    /**
     * Matched as substrings anywhere in the path, ahead of every other check, so they decide
     * first.
     */
    val categoryPrefixes: Sequence<String> = sequenceOf(
        "ksiazka-p",
        "ebooki-i-mp3-p",
        "muzyka-p",
        "film-p",
        "multimedia-p",
        "zabawki-p",
        "szkolne-i-papiernicze-p",
        "prasa-p",
        "perfumy-p",
        "elektronika-p",
        "dziecko-p",
        "dom-i-ogrod-p",
        "sport-p",
        "moda-p",
        "agd-p",
        "motoryzacja-p",
        "delikatesy-p",
        "przyjecia-i-okazje-p",
        "kolekcje-wlasne-p",
        "podreczniki-szkolne-p",
        "gry-p"
    )
    /**
     * Compared for exact equality once a slash is added, e.g. "/index.jsp".
     */
    val homePaths: Sequence<String> = sequenceOf(
        "old",
        "velvaren",
        "index.jsp"
    )

    /**
     * Exact matches too; an entry may hold an inner slash, as "premium/okazje" becomes
     * "/premium/okazje".
     */
    val premiumPaths: Sequence<String> = sequenceOf(
        "moje-premium",
        "premium",
        "premium/okazje"
    )
}
