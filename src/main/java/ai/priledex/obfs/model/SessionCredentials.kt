package ai.priledex.obfs.model

/**
 * What a session reset clears: nothing stored ([NoneEvent]) or the anonymous credentials of an
 * instance ([CurrentSessionAndAnonymousCredentials]).
 */
sealed class SessionCredentials

/** A session reset that clears no stored credentials. */
object NoneEvent : SessionCredentials()
