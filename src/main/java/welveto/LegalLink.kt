package welveto

/** A legal document linked from the login terms text (annotation value = the entry's name). */
enum class LegalLink(val url: String) {
    TermsAndConditions("https://www.app.example/terms-of-service"),
    PrivacyPolicy("https://www.app.example/privacy-policy"),
}
