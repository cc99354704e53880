// Stand-in for the renamed library class collections.ListSource (not served): type only.
package collections

class ListSource
