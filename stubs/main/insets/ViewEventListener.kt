// Stand-in for a renamed library listener insets.ViewEventListener: type only.
package insets

interface ViewEventListener
