/*
 * Holds one entry's text, link and image strings, with equality and hashing over all three fields
 * so equal entries match in sets and maps.
 */
package app.cache.image

import support.core.core.StringDecoder

class ListItem (
  val text: String,
  val link: String,
  val image: String
) {

  override fun equals (other: Any?): Boolean {
    if (this === other) return true
    if (other !is ListItem) return false

    if (text != other.text) return false
    if (link != other.link) return false
    if (image != other.image) return false
    return true
  }

  /**
   * Folds the three field hashes with multiplier 31, matching the fields equals compares.
   */
  override fun hashCode (): Int { var result = text.hashCode()
    result = 31 * result + link.hashCode()
    result = 31 * result + image.hashCode()
    return result
  }

  override fun toString (): String {
    return StringDecoder.decode(4910474233277696756L) + text + StringDecoder.decode(4910474125903514356L) + link + StringDecoder.decode(4910474095838743284L) + image + ")"
  }
}
