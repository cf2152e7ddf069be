package app.ui

/** A screen whose content links out to web pages (a company's site, map or social account). */
interface WebLinkHost
