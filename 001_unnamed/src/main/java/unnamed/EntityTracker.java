package unnamed;

/**
 * The option parser that hands each option its turn (Node5.accept), with the arguments left to
 * read and the options found. No part holds the parser's own steps; an option reads nothing of it.
 */
final class EntityTracker {
}
