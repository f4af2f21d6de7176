/*
 * Item is another name for app.entry.model.Entry, the same type, not a wrapper.
 */
package app.data.model

typealias Item = app.entry.model.Entry
