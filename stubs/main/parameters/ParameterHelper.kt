// Stand-in for the ads bridge's renamed parameter helper (package parameters): a type only.
package parameters

class ParameterHelper
