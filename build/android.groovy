// Android build step, run by gmavenplus at generate-sources:
// 1. unpacks every resolved AAR: classes.jar and libs/*.jar into the class output (test-scoped ones
//    into the test class output), res/ and the manifest package kept for aapt;
// 2. runs Debian's aapt over src/main/res and the AARs' res, writing R sources and target/resources.ap_;
// 3. adds stubs/ as source roots and writes Robolectric's test_config.properties.
import java.util.zip.ZipFile

File base = project.basedir
File out = new File(project.build.directory)
File classesDir = new File(project.build.outputDirectory)
File testClassesDir = new File(project.build.testOutputDirectory)
File aarRoot = new File(out, 'aars')

def unzip = { File zip, File dest, Closure accept ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            if (e.isDirectory() || !accept(e.name)) return
            File f = new File(dest, e.name)
            f.parentFile.mkdirs()
            f.withOutputStream { os -> os << zf.getInputStream(e) }
        }
    }
}

List<File> resDirs = []
List<String> packages = []
project.artifacts.findAll { it.type == 'aar' }.sort { it.groupId + ':' + it.artifactId }.each { a ->
    File dir = new File(aarRoot, a.groupId + '_' + a.artifactId)
    File stamp = new File(dir, '.unpacked')
    String id = a.file.path + ':' + a.file.lastModified()
    if (!stamp.exists() || stamp.text != id) {
        dir.deleteDir()
        unzip(a.file, dir) { true }
        stamp.text = id
    }
    File target = a.scope == 'test' ? testClassesDir : classesDir
    File classStamp = new File(target, 'META-INF/aar/' + a.groupId + '_' + a.artifactId)
    if (!classStamp.exists()) {
        List<File> jars = [new File(dir, 'classes.jar')]
        File libs = new File(dir, 'libs')
        if (libs.isDirectory()) jars.addAll(libs.listFiles().findAll { it.name.endsWith('.jar') })
        jars.findAll { it.exists() }.each { j -> unzip(j, target) { String n -> n.endsWith('.class') } }
        classStamp.parentFile.mkdirs()
        classStamp.text = id
    }
    if (a.scope != 'test') {
        File res = new File(dir, 'res')
        if (res.isDirectory()) resDirs << res
        File manifest = new File(dir, 'AndroidManifest.xml')
        if (manifest.exists()) {
            def m = (manifest.text =~ /package\s*=\s*"([^"]+)"/)
            if (m.find()) packages << m.group(1)
        }
    }
}

// aapt: R classes for the app, the AARs and the library packages whose R the code reads
File manifest = new File(base, 'src/main/AndroidManifest.xml')
File appRes = new File(base, 'src/main/res')
File rDir = new File(out, 'generated-sources/r')
rDir.deleteDir()
rDir.mkdirs()
File apk = new File(out, 'resources.ap_')
List<String> cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path,
                    '-I', project.properties['framework.res'], '-J', rDir.path, '-F', apk.path, '-S', appRes.path]
resDirs.each { cmd << '-S'; cmd << it.path }
File assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) { cmd << '-A'; cmd << assets.path }
cmd << '--extra-packages'
cmd << (packages + ['com.xys.libzxing', 'com.cjj']).unique().join(':')
Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
String aaptOut = p.inputStream.text
if (p.waitFor() != 0) {
    throw new RuntimeException('aapt failed:\n' + aaptOut)
}
project.addCompileSourceRoot(rDir.path)

File stubsMain = new File(base, 'stubs/java')
if (stubsMain.isDirectory()) project.addCompileSourceRoot(stubsMain.path)
File stubsServer = new File(base, 'stubs/server/java')
if (stubsServer.isDirectory()) project.addTestCompileSourceRoot(stubsServer.path)

// Robolectric finds the app's resources and manifest through this class-path file
File config = new File(testClassesDir, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_resource_apk=${apk.path}\nandroid_merged_manifest=${manifest.path}\nandroid_custom_package=thwy.cust.android\n"
