package shareresult

/** What the user does on the screen that shares a test result. */
abstract class ShareResultAction
