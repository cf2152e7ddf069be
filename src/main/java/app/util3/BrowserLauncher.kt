package app.util3

/** The same object as app.browser.BrowserLauncher. */
typealias BrowserLauncher = app.browser.BrowserLauncher
