/*
 * Turns File arrays into FileInfo rows for a file list and supplies comparators to order them.
 * listFiles reads each file's name, extension, size, date and child count, then sorts the rows
 * with FileNameComparator. The MultipleItem comparators apply the same directories-first rule to
 * wrapped entries, ordering them either by name or by newest modification time.
 */
package app.filetools

import com.talritor.formatconversion.bean.FileInfo
import com.talritor.formatconversion.bean.MultipleItem
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Comparator

/**
 * File operations.
 */
object FileInfoLoader {
    /**
     * Builds FileInfo entries for the given files, directories first, then by name.
     */
    fun listFiles(files: Array<File>): ArrayList<FileInfo> {
        val list = ArrayList<FileInfo>()
        for (file in files) {
            val ff: FileInfo
            var suffix = ""
            val index = file.name.lastIndexOf(".")
            // Only a dot after the first character counts, so "a.tar.gz" gives "gz", while
            // ".nomedia" and "README" give an empty suffix.
            if (index > 0) suffix = file.name.substring(index + 1)
            var files2: Array<String> = arrayOf()
            if (file.isDirectory) {
                // list() returns null when the directory can't be read, and that case falls back
                // to a child count of 0.
                files2 = file.list() ?: arrayOf()
            }
            ff = FileInfo(
                file.name,
                file.absolutePath,
                file.length(),
                file.isDirectory,
                suffix,
                SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().apply { timeInMillis = file.lastModified() }.time),
                file.lastModified(),
                isCheck = false,
                isPhoto = false,
                files2.size
            )
            list.add(ff)
        }
        Collections.sort(list, FileNameComparator())
        return list
    }

    class FileNameComparator : Comparator<FileInfo> {
        override fun compare(fileInfo1: FileInfo, fileInfo2: FileInfo): Int {
            // Directories sort before files. Within each group, names are compared ignoring case,
            // so "b" sorts after "A".
            return if (fileInfo1.isDirectory || fileInfo2.isDirectory) {
                if (fileInfo1.isDirectory == fileInfo2.isDirectory) fileInfo1.fileName.compareTo(fileInfo2.fileName, true)
                else if (fileInfo1.isDirectory) -1
                else 1
            } else fileInfo1.fileName.compareTo(fileInfo2.fileName, true)
        }
    }

    class MultipleItemNameComparator : Comparator<MultipleItem> {
        override fun compare(multipleItem1: MultipleItem, multipleItem2: MultipleItem): Int {
            // data must be non-null on both items, or the !! throws a NullPointerException.
            return if (multipleItem1.data!!.isDirectory || multipleItem2.data!!.isDirectory) {
                if (multipleItem1.data!!.isDirectory == multipleItem2.data!!.isDirectory) multipleItem1.data!!.fileName.compareTo(multipleItem2.data!!.fileName, true)
                else if (multipleItem1.data!!.isDirectory) -1
                else 1
            } else multipleItem1.data!!.fileName.compareTo(multipleItem2.data!!.fileName, true)
        }
    }

    class MultipleItemTimeComparator : Comparator<MultipleItem> {
        override fun compare(multipleItem1: MultipleItem, multipleItem2: MultipleItem): Int {
            return if (multipleItem1.data!!.isDirectory || multipleItem2.data!!.isDirectory) {
                if (multipleItem1.data!!.isDirectory == multipleItem2.data!!.isDirectory) {
                    // The arguments are swapped so that larger timestamps come first. Newest
                    // entries lead within the directories and within the files.
                    multipleItem2.data!!.aLongTime.compareTo(multipleItem1.data!!.aLongTime)
                } else if (multipleItem1.data!!.isDirectory) -1 else 1
            } else multipleItem2.data!!.aLongTime.compareTo(multipleItem1.data!!.aLongTime)
        }
    }
}
