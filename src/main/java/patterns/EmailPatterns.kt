package patterns

import java.util.regex.Pattern

object EmailPatterns {
    /** A whole address: local part, "@", then a domain of one or more dot-separated labels. */
    @JvmField
    val validEmailPatternToCheckTheFullEmail: Pattern = Pattern.compile(
        "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
    )
}
