package app.core

/**
 * A service's contract may inherit other abstract contract.
 * */
interface ServiceContract : BaseContract
