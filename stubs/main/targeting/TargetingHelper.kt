// Stand-in for the ads bridge's renamed targeting helper (package targeting): a type only.
package targeting

class TargetingHelper
