/*
 * A use case called like a function, from input to output.
 */
package app.core.usecase

interface UseCase<in I, out O> {
    operator fun invoke(input: I): O
}
