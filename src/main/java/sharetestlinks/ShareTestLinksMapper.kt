package sharetestlinks

/** The test-result share links, under the name the view-model DI builds them by. */
typealias ShareTestLinksMapper = app.miredor.ShareTestLinksHolder
