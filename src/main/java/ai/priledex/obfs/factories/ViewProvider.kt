package ai.priledex.obfs.factories

import ai.priledex.obfs.config.AuthorColorResolver

public class ViewProvider(
    public val owner: ServiceLocator,
) : () -> Any {

    /**
     * Each call builds a new resolver around owner.colorsConfigHolder.
     */
    public final override fun invoke(): Any {
        return AuthorColorResolver(ai.priledex.obfs.usecase.ColorsConfigHolder(owner.colorsConfigHolder))
    }
}
