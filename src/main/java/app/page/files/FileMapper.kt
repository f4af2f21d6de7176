package app.page.files

/** The visited pages the history page lists. */
interface FileMapper
