/*
 * Category is another name for app.source.Source.Local, the same type, not a subclass.
 */
package app.data.model

typealias Category = app.source.Source.Local
