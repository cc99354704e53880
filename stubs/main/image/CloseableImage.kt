// Stand-in for Fresco's CloseableImage (renamed package image).
package image

interface CloseableImage {
    fun getSizeInBytes(): Int
}
