package app.payments.model

/** The error annotation of a legal-links text was clicked. */
data object LegalLinkError
