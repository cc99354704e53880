package app.bitmap

/** Pool of byte chunks handed to TypedHolder's chunk role (a type only here). */
class ChunkPool
