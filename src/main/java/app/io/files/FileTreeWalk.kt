/*
 * Walks a file tree lazily as a Sequence, keeping a stack of nodes whose top is the directory
 * currently being listed. Each node hands out files one at a time. The iterator pushes a new node
 * when a returned entry is a subdirectory and the stack is below maxDepth, and pops a node once it
 * returns null. Direction sets the order: top-down nodes yield a directory before its children,
 * bottom-up nodes after them. A directory rejected by filter is never listed, so its whole subtree
 * is skipped.
 */
package app.io.files

import java.io.File
import java.util.ArrayDeque

class FileTreeWalk(
    val root: File,
    val direction: FileWalkDirection,
    val filter: ((File) -> Boolean)?,
    val onFail: ((File) -> Unit)?,
    val maxDepth: Int
) : Sequence<File> {

    /**
     * Each call starts a fresh walk from root, so the sequence can be iterated more than once.
     */
    override fun iterator(): Iterator<File> = FileTreeIterator()


    abstract class DirectoryNode(rootDir: File) : FileNode(rootDir)

    inner class FileTreeIterator : AbstractIterator<File>() {
        val stack = ArrayDeque<FileNode>()

        // A root that is neither a directory nor a file, for example a missing path, gives an
        // empty sequence.
        init {
            if (root.isDirectory) {
                stack.push(directoryNode(root))
            } else if (root.isFile) {
                stack.push(SingleFileNode(root))
            } else {
                done()
            }
        }

        override fun computeNext() {
            var file: File? = null
            while (true) {
                // An empty stack means the walk is over.
                val node = stack.peek()
                if (node == null) {
                    file = null
                    break
                }
                file = node.nextFile()
                if (file == null) {
                    stack.pop()
                    continue
                }
                // Descend only into real subdirectories and only while below the depth limit
                if (file == node.root || !file.isDirectory || stack.size >= maxDepth) {
                    break
                }
                // The new node yields this directory itself, first or last by direction, so it is
                // not returned here. Comparing with node.root keeps a node's own root from being
                // pushed again forever. Depth counts nodes on the stack: with maxDepth 1 only the
                // root's node exists, so root's children are returned but never entered.
                stack.push(directoryNode(file))
            }
            if (file != null) {
                setNext(file)
                return
            }
            done()
        }

        // Ordinal 0 maps to top-down nodes and 1 to bottom-up nodes.
        fun directoryNode(file: File): DirectoryNode {
            return when (direction.ordinal) {
                0 -> TopDownDirectoryNode(file)
                1 -> BottomUpDirectoryNode(file)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Yields the directory's children first and the directory itself last
        inner class BottomUpDirectoryNode(rootDir: File) : DirectoryNode(rootDir) {
            var rootVisited = false
            var fileList: Array<File>? = null
            var fileIndex = 0
            var failed = false

            override fun nextFile(): File? {
                // Listing happens once, on the first call; a directory rejected by filter yields
                // nothing, not even itself.
                if (!failed && fileList == null) {
                    if (filter != null && !filter.invoke(root)) {
                        return null
                    }
                    fileList = root.listFiles()
                    // listFiles returns null on an I/O error or when root is not a directory; the
                    // node then yields only root.
                    if (fileList == null) {
                        failed = true
                    }
                }
                val list = fileList
                if (list != null && fileIndex < list.size) {
                    return list[fileIndex++]
                }
                if (!rootVisited) {
                    rootVisited = true
                    return root
                }
                onFail?.invoke(root)
                return null
            }
        }

        inner class SingleFileNode(rootFile: File) : FileNode(rootFile) {
            var visited = false

            override fun nextFile(): File? {
                if (visited) {
                    return null
                }
                visited = true
                return root
            }
        }

        // Yields the directory itself first and its children afterwards
        inner class TopDownDirectoryNode(rootDir: File) : DirectoryNode(rootDir) {
            var rootVisited = false
            var fileList: Array<File>? = null
            var fileIndex = 0

            override fun nextFile(): File? {
                // If filter rejects the directory, rootVisited stays false and the node yields
                // nothing, so its subtree is skipped.
                if (!rootVisited) {
                    if (filter == null || filter.invoke(root)) {
                        rootVisited = true
                        return root
                    }
                } else {
                    val list = fileList
                    if (list == null || fileIndex < list.size) {
                        if (list == null) {
                            // Listing is put off until the directory itself has been returned.
                            fileList = root.listFiles()
                            val listed = fileList
                            if (listed == null || listed.isEmpty()) {
                                onFail?.invoke(root)
                                return null
                            }
                        }
                        return fileList!![fileIndex++]
                    }
                    onFail?.invoke(root)
                    return null
                }
                return null
            }
        }
    }

    abstract class FileNode(val root: File) {
        abstract fun nextFile(): File?
    }
}
