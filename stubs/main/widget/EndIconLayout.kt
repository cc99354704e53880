// Stand-in for Material's EndCompoundLayout (renamed package widget): a type only.
package widget

class EndIconLayout
