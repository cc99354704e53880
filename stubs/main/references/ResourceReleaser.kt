// Stand-in for Fresco's ResourceReleaser (renamed package references).
package references

interface ResourceReleaser {
    fun release(value: Any?)
}
