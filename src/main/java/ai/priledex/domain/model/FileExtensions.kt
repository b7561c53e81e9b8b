package ai.priledex.domain.model

/**
 * The file name extensions that the chat knows a MIME type for.
 */
enum class FileExtensions(val extension: String) {
    jpeg("jpeg"), jpg("jpg"), jfif("jfif"), pjpeg("pjpeg"), pjp("pjp"), png("png"), gif("gif"),
    mp4("mp4"), pdf("pdf"), mp3("mp3"), aac("aac"), doc("doc"), docx("docx"), txt("txt"),
    rtf("rtf"), zip("zip"), rar("rar"), s("7z"), html("html"), htm("htm"), mov("mov"), avi("avi"),
    xls("xls"), xlsx("xlsx"), csv("csv"), oga("oga"), ogx("ogx"), ogg("ogg"),
}
