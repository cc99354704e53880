// Stand-in for Fresco's PooledByteStreams (renamed package streams): a type only.
package streams

class PooledByteStreams
