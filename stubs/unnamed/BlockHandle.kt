// Stands in for the handle a Compose holder keeps while a block runs under it.
package unnamed

class BlockHandle
