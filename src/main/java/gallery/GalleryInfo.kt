/*
 * Bundles a gallery's path, id and name into one immutable value.
 */
package gallery

data class GalleryInfo(
    val path: String,
    val galleryId: String,
    val galleryName: String
)
